/*
 * Supplies a chip's view outline from its ChipDrawable, which gives the shape the platform uses
 * for the chip's elevation shadow.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;
    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }
    
    @Override
    public final void getOutline(View view, Outline outline) {
        ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable, the outline's alpha is set to zero, so any shadow it casts is
            // fully transparent.
            outline.setAlpha(0.0f);
        }
    }
}
