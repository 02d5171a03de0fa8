package component;

/**
 * Stand-in: a made-up library type name that only FoodDiaryStore's kind-20 constructor (library
 * internals merged into that class, which nothing reaches) takes as a parameter; no member is called.
 */
public interface Options {
}
