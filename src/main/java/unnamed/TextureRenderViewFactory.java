/*
 * Factory that makes each video render view a TextureRenderView for the given context; create
 * returns a new factory each time, not a shared one.
 */
package unnamed;

import android.content.Context;

import com.bison.advert.videoplayer.render.TextureRenderView;

/**
 * RenderViewFactory
 */
public class TextureRenderViewFactory extends RenderViewFactory{
    public static TextureRenderViewFactory create(){
        return new TextureRenderViewFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
