package com.zentano.terlauncher

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponentProvider
import unnamed.ImageType
import unnamed.KeyedBlob
import unnamed.RandomElementLoader
import unnamed.ResourceArchive
import unnamed.ThemeImageLoader
import unnamed.TileBitmap

/** A theme's gui images as ThemeRepository hands them to ThemeImageLoader: png and nine-patch; its tiles. */
class ThemeImagesTest : BehindAppCheck() {
    /** A 12x12 png whose top row and left column mark pixels 4..7 as stretchable, as a .9.png does. */
    private fun ninePatchPng(): ByteArray {
        val image = BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB)
        for (i in 4..7) {
            image.setRGB(i, 0, 0xFF000000.toInt())
            image.setRGB(0, i, 0xFF000000.toInt())
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun load(type: ImageType) = ThemeImageLoader.loadThemeImage(
        "usual_button", RuntimeEnvironment.getApplication(),
        ResourceArchive(mapOf("usual_button" to KeyedBlob(type, ninePatchPng()))),
    )!!.invoke()

    @Test
    fun aNinePatchImageIsDrawnAsANinePatchWithoutItsBorder() {
        val drawable = load(ImageType.NinePatch)
        assertTrue(drawable is NinePatchDrawable)
        assertEquals(10, (drawable as NinePatchDrawable).intrinsicWidth)
    }

    @Test
    fun aPngImageIsDrawnUnfiltered() {
        val drawable = load(ImageType.Png) as BitmapDrawable
        assertEquals(12, drawable.intrinsicWidth)
        assertFalse(drawable.paint.isFilterBitmap)
    }

    @Test
    fun tilesAreDrawnFromARandomItemGroupOfTheTilesProperties() {
        val themes = AppComponentProvider.get(RuntimeEnvironment.getApplication()).component.themeRepository.value
        val archive = themes.getCurrentTheme().archive
        fun tile(name: String) = """{"imageName": "$name", "rigGroup": "rig_stars", "directions": ["left"], "height": 1, "duration": 1, "scaleOfMin": 1.0, "priority": 1}"""
        archive.tilesPropertiesJson = """{"animation_elements": [${tile("star")}, ${tile("moon")}],
            "random_item_groups": [{"name": "rig_stars", "items_to_select": "2"}], "group_containers": [],
            "property_groups": [], "random_groups": [], "groups_to_show": ["rig_stars"]}"""
        archive.tileImages["star"] = ninePatchPng()
        archive.tileImages["moon"] = ninePatchPng()
        val elements = RandomElementLoader(themes).elements.map { (it as TileBitmap).tile.imageName }
        assertEquals(setOf("star", "moon"), elements.toSet())
    }
}
