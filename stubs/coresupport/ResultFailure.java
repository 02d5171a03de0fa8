package coresupport;

/** Stand-in: a made-up name of kotlin.Result.Failure; I1.i implements it. */
public interface ResultFailure {
}
