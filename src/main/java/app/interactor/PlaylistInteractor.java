package app.interactor;

import android.content.Context;

import app.media2.ConfigMediaFetcher;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

/**
 * Binds the shared interactor base to a ConfigMediaFetcher; only the repository type differs from
 * the sibling interactors.
 */
public final class PlaylistInteractor extends BaseInteractor<MediaRequest> {
  public PlaylistInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      ConfigMediaFetcher repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
