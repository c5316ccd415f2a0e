/*
 * Draws a QR code as a bitmap. ZXing encodes the text into a bit matrix with no quiet zone, and
 * each module becomes one black or white pixel.
 */
package app.qr

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** A QR code of [content], encoded at [sizePx] square pixels and scaled into [modifier]. */
@Composable
fun QrCodeImage(content: String, sizePx: Int, modifier: Modifier) {
    // Keyed on content and size, so encoding runs again only when one of them changes.
    val bitmap = remember(content, sizePx) { qrBitmap(content, sizePx) }
    // FilterQuality.None keeps module edges sharp when ContentScale.Fit scales the bitmap.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = content,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.None,
    )
}

fun qrBitmap(content: String, sizePx: Int): Bitmap {
    // Margin 0 removes ZXing's default quiet zone, so the code fills the requested size.
    val matrix = QRCodeWriter().encode(
        content, BarcodeFormat.QR_CODE, sizePx, sizePx, mapOf(EncodeHintType.MARGIN to 0),
    )
    // The pixels are laid out row by row: index i maps to x = i % width and y = i / width. For a
    // 3-wide matrix, i = 4 gives x 1, y 1.
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
