/*
 * Base event whose kind and level are fixed at construction; subclasses define how handle
 * processes a Payload.
 */
package app.listeners;

import androidx.annotation.NonNull;

import data.Payload;

public abstract class Event {
    public final int kind;

    public final int level;

    public Event(final int kind, final int level) {
        this.kind = kind;
        this.level = level;
    }

    public abstract void handle(@NonNull Payload payload);
}
