/*
 * Empty marker interface with no members; implementing it adds no behaviour.
 */
package com.teltavik.reader.utils.proguard;

public interface IMembers {
}
