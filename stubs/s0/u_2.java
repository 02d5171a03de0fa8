package s0;

/** Stand-in: the shrunk name of androidx.compose.ui.input.pointer.PointerInputScope (a Density). */
public interface u_2 extends V0.d_2 {
}
