/*
 * Gives BaseInteractor a SelectorMediaFetcher as its MediaRequest repository; the constructor adds
 * nothing beyond forwarding all four arguments to the base class.
 */
package app.interactor;

import android.content.Context;

import app.media2.SelectorMediaFetcher;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class LibraryInteractor extends BaseInteractor<MediaRequest> {
  public LibraryInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      SelectorMediaFetcher repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
