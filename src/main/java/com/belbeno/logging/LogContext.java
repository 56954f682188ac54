package com.belbeno.logging;

/**
 * A context in which to associate additional information to be logged along with a given
 * message.  Each <code>LogContext</code> pairs a key (its label within the formatted string)
 * with a value.
 */
public class LogContext
{
	private String m_key;
	private Object m_value;

	/**
	 * Initializes the <code>LogContext</code> instance with the specified parameters.
	 * @param key
	 *        The key value of <code>value</code> within the formatted output string.
	 * @param value
	 *        An object whose <code>toString()</code> will be called to obtain its value.
	 */
	public LogContext(String key, Object value)
	{
		m_key = key;
		m_value = value;
	}

	/**
	 * Gets the key value associated with this <code>LogContext</code> instance.
	 * @return The key value.
	 */
	public String getKey()
	{
		return m_key;
	}

	/**
	 * Gets the string representation of the value contained within this
	 * <code>LogContext</code> instance.
	 * @return The value of the instance as a <code>String</code>.
	 */
	public String getValue()
	{
		// Returns null for a null value and calls toString() anew on each call, so the text
		// reflects the value's state when the message is built, not at construction.
		return m_value == null ? null : m_value.toString();
	}

	/**
	 * Prepares the specified object as a <code>LogContext</code> instance with the
	 * key value stated as its type's name.
	 * @param value
	 * 		The object to turn into a <code>LogContext</code> instance.
	 * @return The new <code>LogContext</code> instance.
	 */
	public static LogContext context(Object value)
	{
		// A null value also gets a null key, which with() prints as "[null: null]". For a Date
		// value the key is "Date".
		return new LogContext((value == null ? null : value.getClass().getSimpleName()), value);
	}

	/**
	 * Prepares the specified item as a <code>LogContext</code> instance.
	 * @param key The key value of <code>value</code> within a formatted string.
	 * @param value An object whose <code>toString()</code> will be called at output.
	 * @return The new <code>LogContext</code> instance.
	 */
	public static LogContext context(String key, Object value)
	{
		return new LogContext(key, value);
	}
}
