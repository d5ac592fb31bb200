/*
 * Read-only iterator over the list behind a ReadOnlyStringList: movement and index queries go to a
 * delegate iterator opened at startIndex, and every modifying call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public class ReadOnlyStringListIterator implements ListIterator<String>
{
	public final ReadOnlyStringList list;
	public final int startIndex;
	public ListIterator<String> delegate;

	public ReadOnlyStringListIterator(ReadOnlyStringList list, int startIndex)
	{
		this.list = list;
		this.startIndex = startIndex;
		// The delegate is created once here, so the cursor starts just before startIndex; for
		// example, 2 makes the first next() return element 2.
		this.delegate = ReadOnlyStringList.getReferencedList(this.list).listIterator(this.startIndex);
	}

	@Override
	public void add(String object)
	{
		// addUnsupported always throws, so the line after it is never reached; set works the same
		// way through setUnsupported.
		this.addUnsupported(object);
		throw null;
	}

	@Override
	public boolean hasNext()
	{
		return this.delegate.hasNext();
	}

	@Override
	public boolean hasPrevious()
	{
		return this.delegate.hasPrevious();
	}

	@Override
	public int nextIndex()
	{
		return this.delegate.nextIndex();
	}

	@Override
	public int previousIndex()
	{
		return this.delegate.previousIndex();
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(String object)
	{
		this.setUnsupported(object);
		throw null;
	}

	@Override
	public String next()
	{
		return this.delegate.next();
	}

	@Override
	public String previous()
	{
		return this.delegate.previous();
	}

	public void addUnsupported(String object)
	{
		throw new UnsupportedOperationException();
	}

	public void setUnsupported(String object)
	{
		throw new UnsupportedOperationException();
	}
}
