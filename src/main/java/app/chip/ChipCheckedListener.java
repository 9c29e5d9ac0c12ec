/*
 * Relays a chip's checked-state changes: the chip's change notifier is told first, then the event
 * is passed on unchanged to the listener read from the chip's onCheckedChangeListener field.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.ChipChangeNotifier;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChipChangeNotifier<Chip> chipChangeNotifier = ChipChangeNotifier.of(chip);
        // Each of the two steps is skipped when its lookup returns null, so a chip without a
        // notifier or a listener still changes state quietly.
        if (chipChangeNotifier != null) {
            chipChangeNotifier.notifyChange();
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipChangeNotifier.field(chip, "onCheckedChangeListener");
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
