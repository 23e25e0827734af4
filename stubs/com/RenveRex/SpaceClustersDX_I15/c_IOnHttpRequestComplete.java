// Stand-in for the engine layer, which no registry serves: the listener of an HTTP request (nothing here makes one).
package com.RenveRex.SpaceClustersDX_I15;

/**
 * Declares no method, unlike the engine's interface, which declares the completion callback.
 */
interface c_IOnHttpRequestComplete{
}
