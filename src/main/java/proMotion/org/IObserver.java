package proMotion.org;

/**
	* <p>
	* Observer side of the Observer design pattern.
	*/
public interface IObserver {
	
	
	/**
	 * <p>
	 *  	Abstract function to detect the update in my specific interface
	 */
	
	void update(int num);
	/**
	 * Carries the name of the notifying subject too; implementers must supply both overloads.
	 */
	void update(String source,int num);

}
