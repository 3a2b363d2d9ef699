// Stands in for Architectury's RegistrySupplier: the value its register made.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public final class RegistrySupplier<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(Supplier<? extends T> factory) { this.factory = factory; }
    void make() { value = factory.get(); }
    public T get() { return value; }
}
