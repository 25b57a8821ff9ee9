/*
 * Supplies the Random that BaseRandomProvider's createRandom hook returns.
 */
package random;

import kotlin.random.Random;

import platform.BaseRandomProvider;

import randomimpl.SecureRandomImpl;

public class DefaultRandomProvider extends BaseRandomProvider {
    @Override
    public Random createRandom() {
        // Each call builds a new instance.
        return new SecureRandomImpl();
    }
}
