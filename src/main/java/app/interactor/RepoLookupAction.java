package app.interactor;



import repository.MediaRequest;

import usecase.Action;

/**
 * Action carrying either a URL to look up or a stored error; argTag picks which branch run takes.
 */
public final class RepoLookupAction implements Action {
  // 0: look the URL up in the repository, 1: fail with the stored error
  public final int argTag;
  public final Object arg;

  public RepoLookupAction(String url) {
    this.argTag = 0;
    this.arg = url;
  }

  public RepoLookupAction(Throwable t) {
    this.argTag = 1;
    this.arg = t;
  }

  @Override
  public lj.c_2 run(Object repo) {
    // The casts hold only while argTag matches the constructor used: 0 means arg is a String, 1
    // means a Throwable.
    return argTag == 0 ? ((MediaRequest) repo).load((String) arg) : lj.c_2.h((Throwable) arg);
  }
}
