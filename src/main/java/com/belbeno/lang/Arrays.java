package com.belbeno.lang;

/**
 * A helper class which provides common array checks for the developer.
 */
public final class Arrays
{
    /**
     * Determines whether the given array is null or holds no elements.
     * @param <T> The element type of the array.
     * @param array The array to check.
     * @return <code>true</code> for a null or zero-length array, otherwise <code>false</code>.
     */
    public static <T> boolean isNullOrEmpty(T[] array)
    {
        return (array == null) || (array.length == 0);
    }

    /**
     * Don't allow object construction.
     */
    private Arrays()
    {
    }
}
