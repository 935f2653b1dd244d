package injection;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * <p>A {@link Provider} implementation that memoizes the result of a delegate Provider using
 * double-check idiom, and which therefore expects to only be used to scope
 * instances that are to be shared amongst different users of the provider. In fact, this provider
 * frees its reference to the delegate provider after the first call to {@link #get}.
 *
 * @param <T> the type of object being provided
 */
public final class DoubleCheckProvider<T> implements Provider<T> {

  /**
   * A private sentinel no delegate can return, so even a null result counts as initialized and is
   * cached.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheckProvider(final Provider<T> provider) {
      this.provider = provider;
  }

  public static <P extends Provider<T>, T> Provider<T> create(final P delegate) {
      Preconditions.checkNotNull(delegate);
      // Avoid wrapping an already memoizing provider a second time.
      if (delegate instanceof DoubleCheckProvider) {
          return delegate;
      }
      return new DoubleCheckProvider<>(delegate);
  }

  /**
   * If a recursive get already stored a value, the new result must be that same instance.
   * Otherwise fail instead of handing out two.
   */
  public static Object resolve(final Object currentInstance, final Object newInstance) {
      final boolean isInitialized = currentInstance != UNINITIALIZED;
      if (isInitialized && currentInstance != newInstance) {
          throw new IllegalStateException("Scoped provider was invoked recursively returning "
                  + "different results: " + currentInstance + " & " + newInstance + ". "
                  + "This is likely due to a circular dependency.");
      }
      return newInstance;
  }

  @Override
  public T get() {
      Object result;
      // Read the volatile field once into a local, so the fast path costs a single volatile read.
      result = instance;
      if (result == UNINITIALIZED) {
          synchronized (this) {
              // Check again under the lock, because another thread may have finished initializing
              // while this one waited.
              if ((result = instance) == UNINITIALIZED) {
                  result = provider.get();
                  instance = resolve(instance, result);
                  // Drop the delegate so it can be collected. This is reached only on success; if
                  // provider.get throws, the delegate is kept and the next call retries.
                  provider = null;
              }
          }
      }
      @SuppressWarnings("unchecked")
      final T typedResult = (T) result;
      return typedResult;
  }
}
