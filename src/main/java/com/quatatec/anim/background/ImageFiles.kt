/*
 * Helpers for the file system: an existence check that swallows exceptions, and loading an image
 * file as a drawable with a fallback given by the caller.
 */
package com.quatatec.anim.background

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

class ImageFiles {
    companion object{
        @JvmStatic
        fun  fileExists(path: String): Boolean {
            return try {
                // Also true for a directory, which is why it is used to check image folders.
                File(path).exists()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }



        @JvmStatic
        fun loadDrawable(bgn: String?,d:Drawable?):Drawable?{
            var dDrawable:Drawable?= null
            try {
                // decodeFile returns null for a missing or undecodable file, and let then skips
                // wrapping it.
                dDrawable = BitmapFactory.decodeFile(bgn)?.let {
                    BitmapDrawable(
                        it
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Returns the caller's fallback, which may itself be null, when decoding failed.
            return dDrawable?:d
        }
    }
}
