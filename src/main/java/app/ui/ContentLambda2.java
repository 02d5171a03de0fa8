/*
 * A function object whose single method l runs one of sixteen branches, chosen by the caseIndex
 * fixed at construction. The branches format a plugin tool line, build enter and exit pairs for
 * AnimatedContent scopes, pick a command's text or error, format a byte as hex, draw a random int,
 * or test for null. Case 1 creates a ContentLambda2(2) and passes it into its size part, so case 2
 * works as a helper for case 1. Each branch casts obj to the type it expects, so an argument of
 * the wrong type throws ClassCastException.
 */
package app.ui;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda2 implements functions.ActionSink {
    /**
     * Selects the branch in l; any value outside 0 to 14, negatives included, falls to the default
     * null test.
     */
    public final int caseIndex;

    public ContentLambda2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object l(Object obj) {
        // Used only by the default branch, because every numbered case returns before the final
        // return.
        boolean z = false;
        switch (this.caseIndex) {
            case 0: {
                // Expects a Pair of PluginInfo and PluginTool. For a tool named search, with
                // description find and parameters {q}, in a plugin whose manifest name is Web, the
                // result is "- search (Web): find. Аргументы: {q}".
                Pair glyph = (Pair) obj;
                Intrinsics.checkNotNullParameter(glyph, "<destruct>");
                PluginInfo host = (PluginInfo) glyph.getFirst();
                PluginTool tool = (PluginTool) glyph.getSecond();
                return "- " + tool.name + " (" + host.manifest.name + "): " + tool.description + ". Аргументы: " + tool.parameters;
            }
            case 1: {
                q.o_2 scope = (q.o_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Enter joins three parts: a spec built from 260, a size part that wraps case 2
                // with a 360 spec using r.z_2.a, and a part built from 360 and 0.96f. Exit uses a
                // spec built from 180.
                q.H_2 enter = q.D_2.a(r.e_2.q(260, 0, null, 6));
                r.u_2 easing = r.z_2.a;
                r.m0_2 sizeSpec = r.e_2.q(360, 0, easing, 2);
                ContentLambda2 lambda = new ContentLambda2(2);
                A.D_2 sizeTransform = new A.D_2(lambda, 26);
                q.H_2 size = new q.H_2(new q.X_2(null, new q.V_2(sizeTransform, sizeSpec), null, null, 61));
                q.H_2 enter2 = enter.a(size).a(q.D_2.c(r.e_2.q(360, 0, easing, 2), 0.96f));
                q.I_2 exit = q.D_2.b(r.e_2.q(180, 0, null, 6));
                int unused = androidx.compose.animation.a_2.b;
                return new q.v_2(enter2, exit);
            }
            case 2:
                // Integer division by 6, truncating toward zero: 120 gives 20, 5 gives 0 and -7
                // gives -1.
                return ((Integer) obj).intValue() / 6;
            case 3: {
                CommandCall cmd = (CommandCall) obj;
                Intrinsics.checkNotNullParameter(cmd, "it");
                // Shows text when ok is true and error when it is false.
                return cmd.ok ? cmd.text : cmd.error;
            }
            case 4: {
                q.o_2 scope = (q.o_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                q.H_2 enter = q.D_2.a(r.e_2.q(220, 0, null, 6));
                r.m0_2 slideSpec = r.e_2.q(280, 0, null, 6);
                // The ForwardingLambda here wraps the AnimatedContent scope itself, whereas the
                // parts in cases 1, 5 and 11 are built only from constants and other lambdas.
                ForwardingLambda forwarding = new ForwardingLambda(scope, 1);
                Z.c_2 scaleIn = new Z.c_2(forwarding, 1);
                q.H_2 scaleEnter = new q.H_2(new q.X_2(null, new q.V_2(scaleIn, slideSpec), null, null, 61));
                q.H_2 scaleEnter2 = enter.a(scaleEnter);
                r.m0_2 fadeSpec = r.e_2.q(150, 0, null, 6);
                q.I_2 exit = q.D_2.b(fadeSpec);
                int unused = androidx.compose.animation.a_2.b;
                return new q.v_2(scaleEnter2, exit);
            }
            case 5: {
                q.o_2 scope = (q.o_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                q.H_2 enter = q.D_2.a(r.e_2.q(200, 0, null, 6));
                q.I_2 exit = q.D_2.b(r.e_2.q(150, 0, null, 6));
                int unused = androidx.compose.animation.a_2.b;
                return new q.v_2(enter, exit);
            }
            case 6:
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff". Cases 7 and 9 behave the same
                // way.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 8:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                // Throws for a null argument; otherwise returns Unit without using the argument.
                Intrinsics.checkNotNullParameter((PluginMarker) obj, "it");
                return Unit.INSTANCE;
            case 11: {
                q.o_2 scope = (q.o_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // The first enter spec passes 60 as its second argument where the other specs pass
                // 0. Exit adds a part built from 0.9f and i0.K_2.b, with its own 140 spec.
                q.H_2 enter = q.D_2.a(r.e_2.q(260, 60, null, 4)).a(q.D_2.c(r.e_2.q(320, 0, r.z_2.a, 2), 0.8f));
                q.I_2 exit = q.D_2.b(r.e_2.q(140, 0, null, 6));
                r.m0_2 scaleSpec = r.e_2.q(140, 0, null, 6);
                long transformOrigin = i0.K_2.b;
                q.I_2 exit2 = exit.a(new q.I_2(new q.X_2(null, null, new q.N_2(0.9f, transformOrigin, scaleSpec), null, 55)));
                int unused = androidx.compose.animation.a_2.b;
                return new q.v_2(enter, exit2);
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                q.o_2 scope = (q.o_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                int target = ((Number) scope.c()).intValue();
                int initial = ((Number) scope.b()).intValue();
                // Direction is 1 when the target exceeds the initial value and -1 otherwise, so
                // equal values take -1. For example, 3 to 5 gives 1 and 5 to 3 gives -1. Enter and
                // exit both get the direction through AmountTransform, in modes 1 and 2.
                int direction = target > initial ? 1 : -1;
                AmountTransform enterOffset = new AmountTransform(direction, 1);
                r.n0_2 defaultSpec = q.D_2.a;
                long step = 1;
                // IntOffset(1, 1) packed as x << 32 | y
                long packedOffset = step & 4294967295L | step << 32;
                // Enter and exit springs both take the same packed value, 4294967297 for (1, 1),
                // as their third argument.
                r.T_2 enterSpring = r.e_2.p(0.0f, 400.0f, new V0.k_2(packedOffset), 1);
                Z.c_2 enterSlide = new Z.c_2(enterOffset, 1);
                q.H_2 enter = new q.H_2(new q.X_2(null, new q.V_2(enterSlide, enterSpring), null, null, 61))
                        .a(q.D_2.a(r.e_2.q(220, 0, null, 6)));
                AmountTransform exitOffset = new AmountTransform(direction, 2);
                r.T_2 exitSpring = r.e_2.p(0.0f, 400.0f, new V0.k_2(packedOffset), 1);
                Z.c_2 exitSlide = new Z.c_2(exitOffset, 2);
                q.I_2 exit = new q.I_2(new q.X_2(null, new q.V_2(exitSlide, exitSpring), null, null, 61))
                        .a(q.D_2.b(r.e_2.q(160, 0, null, 6)));
                int unused = androidx.compose.animation.a_2.b;
                return new q.v_2(enter, exit);
            }
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                Z1.e_2.e.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so after adding 65536 the result
                // lies between 65536 and 2147483647 and never overflows an int.
                return Integer.valueOf(Z1.e_2.f.a().nextInt(2147418112) + 65536);
            default:
                // Default branch: returns Boolean.TRUE when obj is null and Boolean.FALSE
                // otherwise.
                if (obj == null) {
                    z = true;
                    break;
                } else {
                    break;
                }
        }
        return Boolean.valueOf(z);
    }
}
