package proMotion.org;

/**
	* <p>
	* Subject side of the Observer design pattern.
	*/
public interface ISubject {
void addObserver(IObserver o);
/**
 * Counterpart of IObserver.update(int), carrying num to the registered observers.
 */
void notify(int num);
}
