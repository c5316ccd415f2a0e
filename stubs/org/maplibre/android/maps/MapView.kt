// Stands in for MapLibre's MapView (its native renderer can't load on the JVM): draws a plain map placeholder.
package org.maplibre.android.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.FrameLayout

class MapView(context: Context) : FrameLayout(context) {
    private val map = MapLibreMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var created = false

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0x10, 0x15, 0x1C))
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
    }

    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onLowMemory() = Unit

    fun onDestroy() {
        created = false
    }

    /** Hands the map to [callback] on the main thread, as the real view does once it is ready. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { if (created) callback.onMapReady(map) }
    }

    /** A plain equirectangular grid with a dot at the camera's target once the camera has moved. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.argb(0x33, 0x6B, 0x72, 0x80)
        paint.strokeWidth = 1f
        for (i in 1 until 12) canvas.drawLine(width * i / 12f, 0f, width * i / 12f, height.toFloat(), paint)
        for (i in 1 until 6) canvas.drawLine(0f, height * i / 6f, width.toFloat(), height * i / 6f, paint)
        val target = map.cameraPosition.target ?: return
        if (!map.cameraMoved) return
        val x = ((target.longitude + 180.0) / 360.0 * width).toFloat()
        val y = ((90.0 - target.latitude) / 180.0 * height).toFloat()
        paint.color = Color.rgb(0x00, 0xE6, 0x76)
        canvas.drawCircle(x, y, 6f * resources.displayMetrics.density, paint)
    }
}
