package com.zalrovo.kitmodule.binding.command;

import androidx.core.util.Consumer;

/**
 * A command a layout binds to a view; execute hands the view's value to the consumer it wraps.
 */
public class BindingCommand<T> {

    private final Consumer<T> consumer;

    public BindingCommand(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.accept(parameter);
        }
    }
}
