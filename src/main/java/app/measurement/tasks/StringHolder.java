package app.measurement.tasks;

/**
 * Holds a single string.
 */
public final class StringHolder {
	/**
	 * Set once in the constructor; null is stored as given.
	 */
	public final String text;

	public StringHolder(String t) {
		text = t;
	}
}
