package graphics

/*
 * Stand-in: androidx.compose.ui.graphics.Matrix's helpers under made-up top-level names (package
 * graphics): a Compose Matrix is a FloatArray of 16 values, column-major.
 */

/** Matrix.reset(): makes m the identity. */
fun resetMatrix(m: FloatArray) {
    for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
}

/** Matrix.translate(x, y): m = m x T(x, y). */
fun translateMatrix(m: FloatArray, x: Float, y: Float) {
    m[12] += x * m[0] + y * m[4]
    m[13] += x * m[1] + y * m[5]
    m[14] += x * m[2] + y * m[6]
    m[15] += x * m[3] + y * m[7]
}

/** Matrix.setFrom(android.graphics.Matrix): the 3x3 affine matrix as a 4x4 one. */
fun readMatrix(source: android.graphics.Matrix, m: FloatArray) {
    val v = FloatArray(9)
    source.getValues(v)
    m[0] = v[0]; m[1] = v[3]; m[2] = 0f; m[3] = v[6]
    m[4] = v[1]; m[5] = v[4]; m[6] = 0f; m[7] = v[7]
    m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f
    m[12] = v[2]; m[13] = v[5]; m[14] = 0f; m[15] = v[8]
}
