// AndEngine stand-in
package org.anddev.andengine.util.pool;

import java.util.Stack;

public abstract class GenericPool<T> {
	private final Stack<T> mAvailableItems = new Stack<T>();

	protected abstract T onAllocatePoolItem();
	protected void onHandleRecycleItem(T pItem) {}

	public void batchAllocatePoolItems(int pCount) {
		for(int i = 0; i < pCount; i++) mAvailableItems.add(onAllocatePoolItem());
	}

	/**
	 * No onHandleObtainItem hook is called here.
	 */
	public T obtainPoolItem() {
		return mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.pop();
	}

	public void recyclePoolItem(T pItem) {
		onHandleRecycleItem(pItem);
		mAvailableItems.add(pItem);
	}
}
