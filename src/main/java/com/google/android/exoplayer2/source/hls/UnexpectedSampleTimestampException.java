package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/** Thrown when attempting to load a chunk of media whose encoded sample timestamps are unexpected. */
final class UnexpectedSampleTimestampException extends IOException {

  /** The expected sample timestamp. */
  public final long y;
  /** The unexpected sample timestamp. */
  public final long B0;
  /** The chunk whose encoded sample timestamps were unexpected. */
  public final MediaChunk x;

  /**
   * @param chunk The chunk whose encoded sample timestamps were unexpected.
   * @param expectedTimeUs The expected sample timestamp.
   * @param actualTimeUs The unexpected sample timestamp.
   */
  public UnexpectedSampleTimestampException(
      MediaChunk chunk, long expectedTimeUs, long actualTimeUs) {
    // The message shows only the actual timestamp; the expected one is kept solely in y.
    super(
        "Unexpected sample timestamp: "
            + Util.F1(actualTimeUs)
            + " in chunk ["
            + chunk.g
            + ", "
            + chunk.h
            + "]");
    // Values are stored as passed, without conversion.
    this.x = chunk;
    this.y = expectedTimeUs;
    this.B0 = actualTimeUs;
  }
}
