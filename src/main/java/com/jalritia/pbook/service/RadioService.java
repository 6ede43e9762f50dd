/*
 * Defines the remote control surface of a playback service and carries it across processes over
 * Binder. A client passes the IBinder it got from binding to asInterface. In the same process it
 * gets the service object itself; otherwise it gets a Proxy that writes each call into a Parcel
 * under a numeric transaction code. On the service side, Stub.onTransact reads the code, checks
 * the interface token, runs the real method and writes the result back. Proxy and Stub must agree
 * on every code and on the order and types of the values in each parcel, and Program values travel
 * by Java serialization.
 */
package com.jalritia.pbook.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Serializable;

/**
 * Binder interface of the playback services (RadioPlaybackService, RadioPlayback2Service), in the
 * form the AIDL compiler gives it.
 */
public interface RadioService extends IInterface {
    int getIndex() throws RemoteException;

    String getTitle() throws RemoteException;

    String getAlbum() throws RemoteException;

    void setSpeed(float speed) throws RemoteException;

    /**
     * Program objects are sent with Parcel.writeSerializable, so an implementation must return
     * something that implements Serializable or the cast in onTransact fails.
     */
    Program getProgram() throws RemoteException;

    void setProgram(Program program) throws RemoteException;

    long getDuration() throws RemoteException;

    long getPosition() throws RemoteException;

    float getSpeed() throws RemoteException;

    void setRepeatMode(int mode) throws RemoteException;

    void setShuffleMode(int mode) throws RemoteException;

    boolean isPlaying() throws RemoteException;

    int getQueueSize() throws RemoteException;

    void addProgram(Program program) throws RemoteException;

    void next() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void previous() throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub extends Binder implements RadioService {
        /**
         * Interface token: the proxy writes it at the start of every call and onTransact checks
         * it, and the Stub registers itself under it for same-process lookup.
         */
        static final String DESCRIPTOR = "com.jalritia.pbook.service.RadioService";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, getIndex first and stop last, and
         * onTransact's range check relies on that. A new method takes the next number after stop,
         * and the check must move with it. Both ends must be built with the same numbers.
         */
        static final int TRANSACTION_getIndex = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getTitle = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getAlbum = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setSpeed = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getProgram = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setProgram = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getPosition = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getSpeed = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setShuffleMode = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getQueueSize = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_addProgram = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_previous = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 18;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null. A same-process Stub is returned as is, so calls are direct Java calls
         * with no parceling. Anything else is wrapped in a Proxy.
         */
        public static RadioService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RadioService) {
                return (RadioService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's request for the interface name; it carries
            // no token, so it is answered before enforceInterface.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface's block, such as the framework's own ping or dump, go
            // to Binder's default handling.
            if (code < TRANSACTION_getIndex || code > TRANSACTION_stop) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads and checks the token written by Proxy.call; a caller speaking another
            // interface is rejected here before any method runs.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getIndex:
                    reply.writeNoException();
                    reply.writeInt(getIndex());
                    break;
                case TRANSACTION_getTitle: {
                    String r = getTitle();
                    reply.writeNoException();
                    reply.writeString(r);
                    break;
                }
                case TRANSACTION_getAlbum: {
                    String r = getAlbum();
                    reply.writeNoException();
                    reply.writeString(r);
                    break;
                }
                case TRANSACTION_setSpeed:
                    setSpeed(data.readFloat());
                    reply.writeNoException();
                    break;
                case TRANSACTION_getProgram: {
                    Program r = getProgram();
                    reply.writeNoException();
                    // A null program is written as a null marker, which readSerializable on the
                    // client returns as null.
                    reply.writeSerializable((Serializable) r);
                    break;
                }
                case TRANSACTION_setProgram:
                    // Reads the argument Proxy.call wrote with writeSerializable, including the
                    // explicit null it writes when no program is given.
                    setProgram((Program) data.readSerializable());
                    reply.writeNoException();
                    break;
                case TRANSACTION_getDuration: {
                    long r = getDuration();
                    reply.writeNoException();
                    reply.writeLong(r);
                    break;
                }
                case TRANSACTION_getPosition: {
                    long r = getPosition();
                    reply.writeNoException();
                    reply.writeLong(r);
                    break;
                }
                case TRANSACTION_getSpeed: {
                    float r = getSpeed();
                    reply.writeNoException();
                    reply.writeFloat(r);
                    break;
                }
                case TRANSACTION_setRepeatMode:
                    setRepeatMode(data.readInt());
                    reply.writeNoException();
                    break;
                case TRANSACTION_setShuffleMode:
                    setShuffleMode(data.readInt());
                    reply.writeNoException();
                    break;
                case TRANSACTION_isPlaying: {
                    boolean r = isPlaying();
                    reply.writeNoException();
                    // A boolean crosses as an int, 1 or 0, and the proxy treats any nonzero value
                    // as true.
                    reply.writeInt(r ? 1 : 0);
                    break;
                }
                case TRANSACTION_getQueueSize: {
                    int r = getQueueSize();
                    reply.writeNoException();
                    reply.writeInt(r);
                    break;
                }
                case TRANSACTION_addProgram:
                    addProgram((Program) data.readSerializable());
                    reply.writeNoException();
                    break;
                case TRANSACTION_next:
                    next();
                    reply.writeNoException();
                    break;
                case TRANSACTION_pause:
                    pause();
                    reply.writeNoException();
                    break;
                case TRANSACTION_play:
                    play();
                    reply.writeNoException();
                    break;
                case TRANSACTION_previous:
                    previous();
                    reply.writeNoException();
                    break;
                case TRANSACTION_stop:
                    stop();
                    reply.writeNoException();
                    break;
            }
            // Every code that passed the range check has a case, so the transaction is reported as
            // handled.
            return true;
        }

        /**
         * Client-side view of a service in another process; each method blocks until the service's
         * onTransact has run and replied.
         */
        private static class Proxy implements RadioService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends one call; the reply parcel is returned read-ready, or null for a void call. */
            private Parcel call(int code, Object arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // At most one argument is sent. A boxed float (setSpeed) or int
                    // (setRepeatMode, setShuffleMode) is written as its primitive, and any other
                    // non-null object is written by serialization, so it must be Serializable.
                    if (arg instanceof Float) {
                        data.writeFloat((Float) arg);
                    } else if (arg instanceof Integer) {
                        data.writeInt((Integer) arg);
                    } else if (arg != null) {
                        data.writeSerializable((Serializable) arg);
                    } else if (code == TRANSACTION_setProgram || code == TRANSACTION_addProgram) {
                        data.writeSerializable(null);
                    }
                    // Flag 0 makes this a two-way call that waits for the reply.
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception the service wrote in place of writeNoException; this
                    // must come before any result is read, because it consumes the header in front
                    // of the result.
                    reply.readException();
                    // The reply is returned for every call, void ones included, and from here the
                    // caller owns it and must recycle it.
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    // On failure the caller never sees the reply, so it is recycled here; data is
                    // recycled on every path by the finally.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private void callVoid(int code, Object arg) throws RemoteException {
                // Void calls need only the exception check done in call, so the reply is released
                // at once.
                call(code, arg).recycle();
            }

            @Override
            public int getIndex() throws RemoteException {
                Parcel r = call(TRANSACTION_getIndex, null);
                // Reads must match onTransact's writes in order and type, an int here; the finally
                // returns the parcel to the pool even if the read throws.
                try { return r.readInt(); } finally { r.recycle(); }
            }

            @Override
            public String getTitle() throws RemoteException {
                Parcel r = call(TRANSACTION_getTitle, null);
                try { return r.readString(); } finally { r.recycle(); }
            }

            @Override
            public String getAlbum() throws RemoteException {
                Parcel r = call(TRANSACTION_getAlbum, null);
                try { return r.readString(); } finally { r.recycle(); }
            }

            @Override
            public void setSpeed(float speed) throws RemoteException {
                // The float is boxed to Float, which call writes with writeFloat to match
                // readFloat on the service side.
                callVoid(TRANSACTION_setSpeed, speed);
            }

            @Override
            public Program getProgram() throws RemoteException {
                Parcel r = call(TRANSACTION_getProgram, null);
                try { return (Program) r.readSerializable(); } finally { r.recycle(); }
            }

            @Override
            public void setProgram(Program program) throws RemoteException {
                callVoid(TRANSACTION_setProgram, program);
            }

            @Override
            public long getDuration() throws RemoteException {
                Parcel r = call(TRANSACTION_getDuration, null);
                try { return r.readLong(); } finally { r.recycle(); }
            }

            @Override
            public long getPosition() throws RemoteException {
                Parcel r = call(TRANSACTION_getPosition, null);
                try { return r.readLong(); } finally { r.recycle(); }
            }

            @Override
            public float getSpeed() throws RemoteException {
                Parcel r = call(TRANSACTION_getSpeed, null);
                try { return r.readFloat(); } finally { r.recycle(); }
            }

            @Override
            public void setRepeatMode(int mode) throws RemoteException {
                callVoid(TRANSACTION_setRepeatMode, mode);
            }

            @Override
            public void setShuffleMode(int mode) throws RemoteException {
                callVoid(TRANSACTION_setShuffleMode, mode);
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel r = call(TRANSACTION_isPlaying, null);
                try { return r.readInt() != 0; } finally { r.recycle(); }
            }

            @Override
            public int getQueueSize() throws RemoteException {
                Parcel r = call(TRANSACTION_getQueueSize, null);
                try { return r.readInt(); } finally { r.recycle(); }
            }

            @Override
            public void addProgram(Program program) throws RemoteException {
                callVoid(TRANSACTION_addProgram, program);
            }

            @Override
            public void next() throws RemoteException {
                callVoid(TRANSACTION_next, null);
            }

            @Override
            public void pause() throws RemoteException {
                callVoid(TRANSACTION_pause, null);
            }

            @Override
            public void play() throws RemoteException {
                callVoid(TRANSACTION_play, null);
            }

            @Override
            public void previous() throws RemoteException {
                callVoid(TRANSACTION_previous, null);
            }

            @Override
            public void stop() throws RemoteException {
                callVoid(TRANSACTION_stop, null);
            }
        }
    }
}
