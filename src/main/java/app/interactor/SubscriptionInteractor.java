package app.interactor;

import android.content.Context;

import app.media2.TwitchMediaResolver;

import executor.PostExecutionThread;

import lj.k_2;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class SubscriptionInteractor extends BaseInteractor<MediaRequest> {
  public SubscriptionInteractor(
      Context context,
      k_2 scheduler,
      PostExecutionThread postExecutionThread,
      TwitchMediaResolver repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
