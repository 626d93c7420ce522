package app.interactor;

import android.content.Context;

import app.media2.MediaRepository;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

/**
 * Binds the shared interactor base to a MediaRepository, so requests run through it load media
 * from that repository.
 */
public final class SearchInteractor extends BaseInteractor<MediaRequest> {
  public SearchInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      MediaRepository repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
