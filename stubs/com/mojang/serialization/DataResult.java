// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> message) {
	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}

	public Optional<R> result() {
		return Optional.ofNullable(this.value);
	}

	/**
	 * Errors here carry no partial value to return, unlike the library's.
	 */
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (this.message != null) {
			onError.accept(this.message.get());
		}

		return this.result();
	}
}
