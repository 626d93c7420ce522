package usecase;

/**
 * The work of one use-case call, run against the interactor's repository.
 */
public interface Action {
    lj.c_2 run(Object repository);
}
