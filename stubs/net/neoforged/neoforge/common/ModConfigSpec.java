// Stand-in for NeoForge's ModConfigSpec: values hold their defaults until set; no file is read.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue(value); }
        /**
         * min and max are dropped here; NeoForge keeps them to correct out-of-range values on
         * load.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class ConfigValue<T> { T value; ConfigValue(T value) { this.value = value; } public void set(T value) { this.value = value; } }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } public boolean getAsBoolean() { return value; } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double value) { super(value); } public double getAsDouble() { return value; } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } public int getAsInt() { return value; } }
}
