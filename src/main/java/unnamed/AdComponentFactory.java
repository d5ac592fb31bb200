package unnamed;

/*
 * AdComponentFactory
 * Abstract source of the parts of an ad component.
 */
public abstract class AdComponentFactory extends AdFactoryBase {
	/*
	 * Returns the view factory of the ad component.
	 */
	public abstract AdViewFactory getViewFactory();
	
	/*
	 * Returns the presenter of the ad component.
	 */
	public abstract AdPresenter getPresenter();
	
	/*
	 * Returns the ad request factory.
	 */
	public abstract AdRequestFactory getAdRequestFactory();
	
	/*
	 * Returns the ad loader factory.
	 */
	public abstract AdLoaderFactory getAdLoaderFactory();
}
