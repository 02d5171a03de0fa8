/*
 * Renders one of three contents chosen by kind, and the type content must have follows kind. Kind
 * 0 needs a V1.a_2 that goes to L.W_2.c, kind 1 needs an X.d_2 whose h is called, and any other
 * kind needs a String passed to UiComponents.UppercaseLabel. Kinds 0 and 1 first open and fill a
 * node between composer.W() and composer.p(true), using a policy from y.M_2.a or y.r_2.a. In every
 * kind, changed & 3 equal to 2 with composer.x() true leads to composer.N() instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeLambda implements V1.e_2 {
    public final Object content;
    public final int kind;

    public ComposeLambda(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Always sets kind 0, which matches branch 0's cast of content to V1.a_2.
     */
    public ComposeLambda(PluginColors s, V1.a_2 content) {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object j(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                P.o_2 composer = (P.o_2) obj;
                // For example, changed 6 gives 6 & 3 = 2, so rendering happens only if x() is
                // false. Changed 0 or 1 always renders.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    b0.m_2 modifier = b0.m_2.a;
                    y.N_2 policy = y.M_2.a(y.j_2.a, b0.c_2.n, composer, 0);
                    // hash is read before the node opens. After setup it is compared with
                    // composer.H() and written through B1.d_2.s when the two differ or composer.O
                    // is true.
                    int hash = composer.P_3;
                    P.k0_2 locals = composer.m();
                    b0.p_2 materialized = b0.a_2.c(composer, modifier);
                    y0.j_2.d.getClass();
                    y0.z_2 factory = y0.i.b;
                    composer.W();
                    // composer.O picks l(factory) over g0(), and the same flag also forces the
                    // hash write below.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    P.b_2.t(composer, y0.i.e, policy);
                    P.b_2.t(composer, y0.i.d, locals);
                    y0.h_2 setHash = y0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash))) {
                        B1.d_2.s(hash, composer, hash, setHash);
                    }
                    P.b_2.t(composer, y0.i.c, materialized);
                    composer.T(-1181360991);
                    composer.p(false);
                    L.W_2.c((V1.a_2) this.content, null, false, null, null, null, DialogTextLambdas.title$delegate, composer, 805306368, 510);
                    composer.p(true);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
            case 1: {
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    y.s_2 policy = y.r_2.a(y.j_2.g(12), b0.c_2.q, composer, 6);
                    int hash = composer.P_3;
                    P.k0_2 locals = composer.m();
                    b0.p_2 materialized = b0.a_2.c(composer, b0.m_2.a);
                    y0.j_2.d.getClass();
                    y0.z_2 factory = y0.i.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.g0();
                    }
                    P.b_2.t(composer, y0.i.e, policy);
                    P.b_2.t(composer, y0.i.d, locals);
                    y0.h_2 setHash = y0.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash))) {
                        B1.d_2.s(hash, composer, hash, setHash);
                    }
                    P.b_2.t(composer, y0.i.c, materialized);
                    ((X.d_2) this.content).h(y.t_2.a, composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
            default: {
                P.o_2 composer = (P.o_2) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    // content must be a String here, or the cast throws ClassCastException.
                    UiComponents.UppercaseLabel((String) this.content, null, 0L, composer, 0, 6);
                    break;
                } else {
                    composer.N();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
