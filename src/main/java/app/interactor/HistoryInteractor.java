/*
 * Gives BaseInteractor a WebViewMediaRepository as its MediaRequest repository; the constructor
 * adds nothing beyond forwarding all four arguments to the base class.
 */
package app.interactor;

import android.content.Context;

import app.media2.WebViewMediaRepository;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class HistoryInteractor extends BaseInteractor<MediaRequest> {
  public HistoryInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      WebViewMediaRepository repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
