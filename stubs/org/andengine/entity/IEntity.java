// AndEngine stand-in: only what the game calls.
package org.andengine.entity;

public interface IEntity {
}
