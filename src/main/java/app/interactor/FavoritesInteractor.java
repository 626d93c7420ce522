package app.interactor;

import android.content.Context;

import app.media2.ShortCodeMediaFetcher;

import executor.PostExecutionThread;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.MediaRequest;

import usecase.BaseInteractor;

/**
 * Binds the shared interactor base to a ShortCodeMediaFetcher; only the repository type differs
 * from the sibling interactors.
 */
public final class FavoritesInteractor extends BaseInteractor<MediaRequest> {
  public FavoritesInteractor(
      Context context,
      CoroutineDispatcher scheduler,
      PostExecutionThread postExecutionThread,
      ShortCodeMediaFetcher repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
