package app.core;

import base.BaseComponent;
import base.ComponentHandle;

import listener.ViewHolderListener;

/**
 * Abstract base that is both a BaseComponent and a ComponentHandle.
 */
public abstract class CoreBase extends BaseComponent implements ComponentHandle {

  public CoreBase() {}
  /**
   * The listener argument is accepted but not stored.
   */
  public CoreBase(ViewHolderListener t) {}
}
