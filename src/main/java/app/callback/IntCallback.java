/*
 * Listener interface whose one method, onSelected, receives a single int value.
 */
package app.callback;

public interface IntCallback{
	public void onSelected(int sport);
}
