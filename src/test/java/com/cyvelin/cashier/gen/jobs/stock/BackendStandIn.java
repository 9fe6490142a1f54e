package com.cyvelin.cashier.gen.jobs.stock;

import com.cyvelin.cashier.stubs.BackendStub;

/** Starts the backend stand-in and points the app's API at it (Kotlin tests do not see stubs/server). */
final class BackendStandIn implements AutoCloseable {
    private final BackendStub stub;

    BackendStandIn() throws Exception {
        stub = new BackendStub(0, System.out).start();
        System.setProperty("cashier.api.url", stub.url());
    }

    @Override
    public void close() {
        stub.stop();
        System.clearProperty("cashier.api.url");
    }
}
