/*
 * Ties the shared BaseInteractor machinery to a MediaUrlResolver repository; the constructor only
 * forwards the context, scheduler, post-execution thread and repository.
 */
package app.interactor;

import android.content.Context;

import app.media2.MediaUrlResolver;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class DownloadInteractor extends BaseInteractor<MediaRequest> {
  public DownloadInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      MediaUrlResolver repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
