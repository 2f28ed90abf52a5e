/*
 * Immutable Wire protocol-buffer message holding an ordered list of Criterion messages at tag 1,
 * plus unrecognised fields as raw bytes. Builder gathers the criteria, and build freezes them into
 * a message. ADAPTER writes and reads each Criterion through Criterion.ADAPTER and keeps unknown
 * tags, so a decode-then-encode round trip does not lose them.
 */
package com.zoho.eventz.proto.form;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Criteria extends Message<Criteria, Criteria.Builder>
{
    /**
     * Assigned in the static block. The constructors pass it to Message, so it must be set before
     * any instance is built.
     */
    public static final ProtoAdapter<Criteria> ADAPTER;
    @WireField( adapter = "com.zoho.eventz.proto.form.Criterion#ADAPTER", label = WireField.Label.REPEATED, tag = 1 )
    public final List<Criterion> criteria;
    private static final long serialVersionUID = 0L;

    public Criteria( List<Criterion> criteria )
    {
        this( criteria, ByteString.EMPTY );
    }

    public Criteria( List<Criterion> criteria, ByteString unknownFields )
    {
        super( Criteria.ADAPTER, unknownFields );
        // The immutable copy keeps the message fixed even if the caller's list changes later.
        this.criteria = Internal.immutableCopyOf( "criteria", criteria );
    }

    public Criteria.Builder newBuilder()
    {
        Criteria.Builder builder = new Criteria.Builder();
        // A mutable copy, so the builder can be edited without affecting this message.
        builder.criteria = Internal.copyOf( "criteria", this.criteria );
        builder.addUnknownFields( this.unknownFields() );
        return builder;
    }

    public boolean equals( Object other )
    {
        if( other == this )
        {
            return true;
        }
        else if( !( other instanceof Criteria ) )
        {
            return false;
        }
        else
        {
            Criteria o = ( Criteria )other;
            // Both the unknown bytes and the criteria must match, with criteria compared in order.
            return this.unknownFields().equals( o.unknownFields() ) && this.criteria.equals( o.criteria );
        }
    }

    public int hashCode()
    {
        // Uses the inherited cached value, where 0 means not computed yet.
        int result = this.hashCode;
        if( result == 0 )
        {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.criteria.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        if( !this.criteria.isEmpty() )
        {
            builder.append( ", criteria=" ).append( this.criteria );
        }

        // The first ", " becomes "Criteria{". With no criteria the empty buffer gives
        // "Criteria{}".
        return builder.replace( 0, 2, "Criteria{" ).append( '}' ).toString();
    }

    static
    {
        ADAPTER = new ProtoAdapter_Criteria();
    }

    public static final class Builder extends Message.Builder<Criteria, Criteria.Builder>
    {
        public List<Criterion> criteria;

        public Builder()
        {
            this.criteria = Internal.newMutableList();
        }

        public Criteria.Builder criteria( List<Criterion> criteria )
        {
            // Null elements are rejected, but the caller's list is kept by reference until build
            // copies it.
            Internal.checkElementsNotNull( criteria );
            this.criteria = criteria;
            return this;
        }

        public Criteria build()
        {
            return new Criteria( this.criteria, super.buildUnknownFields() );
        }
    }

    private static final class ProtoAdapter_Criteria extends ProtoAdapter<Criteria>
    {
        ProtoAdapter_Criteria()
        {
            super( FieldEncoding.LENGTH_DELIMITED, Criteria.class );
        }

        public int encodedSize( Criteria value )
        {
            // Counts a tag and a length prefix for each Criterion plus the raw unknown bytes. An
            // empty list with no unknown fields gives 0.
            return Criterion.ADAPTER.asRepeated().encodedSizeWithTag( 1, value.criteria ) + value.unknownFields().size();
        }

        public void encode( ProtoWriter writer, Criteria value ) throws IOException
        {
            Criterion.ADAPTER.asRepeated().encodeWithTag( writer, 1, value.criteria );
            writer.writeBytes( value.unknownFields() );
        }

        public Criteria decode( ProtoReader reader ) throws IOException
        {
            Criteria.Builder builder = new Criteria.Builder();
            // nextTag returns -1 at the end that this token marks, and endMessage must receive the
            // same token.
            long token = reader.beginMessage();

            while( true )
            {
                while( true )
                {
                    int tag = reader.nextTag();
                    if( tag == -1 )
                    {
                        reader.endMessage( token );
                        return builder.build();
                    }

                    if( tag != 1 )
                    {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 are kept with their wire encoding as unknown fields
                        // and written back by encode.
                        builder.addUnknownField( tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode( reader ) );
                    }
                    else
                    {
                        // Each tag-1 record decodes to one Criterion, appended in input order.
                        builder.criteria.add( Criterion.ADAPTER.decode( reader ) );
                    }
                }
            }
        }

        public Criteria redact( Criteria value )
        {
            Criteria.Builder builder = value.newBuilder();
            // Each Criterion is redacted by its own adapter, and unknown fields are dropped from
            // the copy.
            Internal.redactElements( builder.criteria, Criterion.ADAPTER );
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
