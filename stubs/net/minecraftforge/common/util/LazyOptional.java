// Stand-in for Forge's LazyOptional, so the mod runs here.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private Supplier<T> supplier;
	private T value;
	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		LazyOptional<T> optional = new LazyOptional<>();
		optional.supplier = supplier;
		return optional;
	}

	/**
	 * Returns a new object on each call, unlike Forge, which returns one shared empty instance.
	 */
	public static <T> LazyOptional<T> empty() {
		return new LazyOptional<>();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	public T orElse(T other) {
		if (value == null && supplier != null)
			value = supplier.get();
		return value != null ? value : other;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (orElse(null) != null)
			consumer.accept(value);
	}
}
