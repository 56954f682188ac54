package com.belbeno.contracts;

/**
 * A helper class which enforces the conditions that a caller's values must meet.
 */
public final class Contracts
{
    /**
     * Ensures that the given value is not null.
     * @param <T> The type of the value.
     * @param value The value to check.
     * @param name The name of the value, as stated in the exception message.
     * @return The value, when it is not null.
     * @throws NullPointerException When the value is null.
     */
    public static <T> T nonNullValue(T value, String name)
    {
        if (value == null)
        {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /**
     * Don't allow object construction.
     */
    private Contracts()
    {
    }
}
