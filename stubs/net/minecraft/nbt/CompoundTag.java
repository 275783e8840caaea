// Stand-in for the game's class of this name (see README, "The stand-in for the game"), not the game's own code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's CompoundTag: named values of saved data. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void put(String key, Tag value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putByte(String key, byte value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        return values.get(key) instanceof Number value ? value.intValue() : 0;
    }

    public byte getByte(String key) {
        return values.get(key) instanceof Number value ? value.byteValue() : 0;
    }

    /** The list under key; the stand-in holds only lists of compounds, so type is not checked. */
    public ListTag getList(String key, int type) {
        return values.get(key) instanceof ListTag value ? value : new ListTag();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
