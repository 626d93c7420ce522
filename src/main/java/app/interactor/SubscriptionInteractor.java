package app.interactor;

import android.content.Context;

import app.media2.TwitchMediaResolver;

import executor.PostExecutionThread;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.MediaRequest;

import usecase.BaseInteractor;

public final class SubscriptionInteractor extends BaseInteractor<MediaRequest> {
  public SubscriptionInteractor(
      Context context,
      CoroutineDispatcher scheduler,
      PostExecutionThread postExecutionThread,
      TwitchMediaResolver repository) {
    super(context, scheduler, postExecutionThread, repository);
  }
}
