package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract base that is both a MainCoroutineDispatcher and a Delay.
 */
public abstract class CoreBase extends MainCoroutineDispatcher implements Delay {

  public CoreBase() {}
  /**
   * The marker argument is accepted but not stored.
   */
  public CoreBase(DefaultConstructorMarker t) {}
}
