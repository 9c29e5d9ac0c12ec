package checkable;

import android.widget.Checkable;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

/**
 * Tells the internal listener a chip's group set on it that the chip's checked state changed.
 */
public final class ChipChangeNotifier<T extends Checkable> {
    private final T chip;
    private final MaterialCheckable.OnCheckedChangeListener<T> listener;

    public ChipChangeNotifier(T chip, MaterialCheckable.OnCheckedChangeListener<T> listener) {
        this.chip = chip;
        this.listener = listener;
    }

    public void notifyChange() {
        listener.onCheckedChanged(chip, chip.isChecked());
    }

    /**
     * The notifier for the chip's internal listener, or null when it has none.
     */
    public static ChipChangeNotifier<Chip> of(Chip chip) {
        MaterialCheckable.OnCheckedChangeListener<Chip> listener = field(chip, "onCheckedChangeListenerInternal");
        return listener == null ? null : new ChipChangeNotifier<>(chip, listener);
    }

    /**
     * Reads a private field of the chip; Chip has no getters for its listeners.
     */
    @SuppressWarnings("unchecked")
    public static <V> V field(Chip chip, String name) {
        try {
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return (V) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
