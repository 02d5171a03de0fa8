package coresupport;

/** Stand-in: a made-up name of kotlin.Unit; I1.m_2 implements it, and INSTANCE is I1.m_2.a. */
public interface Unit {
    Unit INSTANCE = I1.m_2.a;
}
