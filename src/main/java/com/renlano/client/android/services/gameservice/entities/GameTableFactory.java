/*
 * Declares GameTableFactory, a class with no fields or methods of its own.
 */
package com.renlano.client.android.services.gameservice.entities;

public class GameTableFactory {
}
