/*
 * Gives BaseInteractor a ShortCodeMediaFetcher as its MediaRequest repository, passing the
 * context, scheduler and post-execution thread straight to the base constructor.
 */
package app.interactor;

import android.content.Context;

import app.media2.ShortCodeMediaFetcher;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class FavoritesInteractor extends BaseInteractor<MediaRequest> {
  public FavoritesInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      ShortCodeMediaFetcher repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
