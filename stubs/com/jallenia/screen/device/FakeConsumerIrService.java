package com.jallenia.screen.device;

import android.hardware.IConsumerIrService;
import android.os.Binder;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's infrared emitter service (android.hardware.IConsumerIrService), which
 * the host has not: registered with Robolectric's ServiceManager under "consumer_ir" by the start
 * and by tests, it lets the real ConsumerIrManager work, and records and prints each transmit.
 */
public final class FakeConsumerIrService implements IConsumerIrService {
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();
    private final Binder binder = new Binder();

    @Override public boolean hasIrEmitter() { return true; }

    @Override public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
        System.out.println("IR transmit " + carrierFrequency + " Hz: " + Arrays.toString(pattern));
    }

    @Override public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }

    @Override public IBinder asBinder() { return binder; }
}
