/*
 * Immutable Wire protocol-buffer message holding one repeated field, tag 1, of
 * CFormDataFormatWrapper messages, plus unrecognised fields as raw bytes. Builder collects the
 * list, and build copies it into the immutable message. ADAPTER encodes and decodes each element
 * through CFormDataFormatWrapper.ADAPTER in list order, so the same codec logic runs one level
 * deeper for every element. Unknown tags are kept on decode and written back on encode.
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

public final class CFormDataFormatWrappers extends Message<CFormDataFormatWrappers, CFormDataFormatWrappers.Builder>
{
    /**
     * Set in the static block. The constructors pass it to Message, so it has to be assigned
     * before the first instance exists.
     */
    public static final ProtoAdapter<CFormDataFormatWrappers> ADAPTER;
    @WireField( adapter = "com.zoho.eventz.proto.form.CFormDataFormatWrapper#ADAPTER", label = WireField.Label.REPEATED, tag = 1 )
    public final List<CFormDataFormatWrapper> formatList;
    private static final long serialVersionUID = 0L;

    public CFormDataFormatWrappers( List<CFormDataFormatWrapper> formatList )
    {
        this( formatList, ByteString.EMPTY );
    }

    public CFormDataFormatWrappers( List<CFormDataFormatWrapper> formatList, ByteString unknownFields )
    {
        super( CFormDataFormatWrappers.ADAPTER, unknownFields );
        // Copied into an immutable list, so the message stays fixed whatever the caller later does
        // to its own list.
        this.formatList = Internal.immutableCopyOf( "formatList", formatList );
    }

    public CFormDataFormatWrappers.Builder newBuilder()
    {
        CFormDataFormatWrappers.Builder builder = new CFormDataFormatWrappers.Builder();
        // A mutable copy, so edits made through the builder leave this message alone.
        builder.formatList = Internal.copyOf( "formatList", this.formatList );
        builder.addUnknownFields( this.unknownFields() );
        return builder;
    }

    public boolean equals( Object other )
    {
        if( other == this )
        {
            return true;
        }
        else if( !( other instanceof CFormDataFormatWrappers ) )
        {
            return false;
        }
        else
        {
            CFormDataFormatWrappers o = ( CFormDataFormatWrappers )other;
            // Order matters: the same wrappers in another order make the lists, and so the
            // messages, unequal.
            return this.unknownFields().equals( o.unknownFields() ) && this.formatList.equals( o.formatList );
        }
    }

    public int hashCode()
    {
        // Cached in the inherited hashCode field, where 0 means not yet computed. A true hash of 0
        // is simply recomputed on each call.
        int result = this.hashCode;
        if( result == 0 )
        {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.formatList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        if( !this.formatList.isEmpty() )
        {
            builder.append( ", formatList=" ).append( this.formatList );
        }

        // Swaps the leading ", " for the class name. An empty list gives
        // "CFormDataFormatWrappers{}".
        return builder.replace( 0, 2, "CFormDataFormatWrappers{" ).append( '}' ).toString();
    }

    static
    {
        ADAPTER = new ProtoAdapter_CFormDataFormatWrappers();
    }

    public static final class Builder extends Message.Builder<CFormDataFormatWrappers, CFormDataFormatWrappers.Builder>
    {
        public List<CFormDataFormatWrapper> formatList;

        public Builder()
        {
            this.formatList = Internal.newMutableList();
        }

        public CFormDataFormatWrappers.Builder formatList( List<CFormDataFormatWrapper> formatList )
        {
            // Null elements are rejected. The list is kept by reference until build copies it.
            Internal.checkElementsNotNull( formatList );
            this.formatList = formatList;
            return this;
        }

        public CFormDataFormatWrappers build()
        {
            return new CFormDataFormatWrappers( this.formatList, super.buildUnknownFields() );
        }
    }

    private static final class ProtoAdapter_CFormDataFormatWrappers extends ProtoAdapter<CFormDataFormatWrappers>
    {
        ProtoAdapter_CFormDataFormatWrappers()
        {
            super( FieldEncoding.LENGTH_DELIMITED, CFormDataFormatWrappers.class );
        }

        public int encodedSize( CFormDataFormatWrappers value )
        {
            // Each wrapper costs its tag, its length prefix and its own encodedSize. An empty list
            // adds 0, leaving just the unknown bytes. This must match what encode writes.
            return CFormDataFormatWrapper.ADAPTER.asRepeated().encodedSizeWithTag( 1, value.formatList ) + value.unknownFields().size();
        }

        public void encode( ProtoWriter writer, CFormDataFormatWrappers value ) throws IOException
        {
            CFormDataFormatWrapper.ADAPTER.asRepeated().encodeWithTag( writer, 1, value.formatList );
            // Unknown bytes are written verbatim after the known field.
            writer.writeBytes( value.unknownFields() );
        }

        public CFormDataFormatWrappers decode( ProtoReader reader ) throws IOException
        {
            CFormDataFormatWrappers.Builder builder = new CFormDataFormatWrappers.Builder();
            // The token bounds this message's bytes, and nextTag returns -1 once they are used up.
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

                    // Anything other than tag 1 keeps its wire encoding and is stored as an
                    // unknown field for re-encoding.
                    if( tag != 1 )
                    {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField( tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode( reader ) );
                    }
                    else
                    {
                        // Each tag-1 record is one wrapper, decoded by its own adapter and
                        // appended in input order.
                        builder.formatList.add( CFormDataFormatWrapper.ADAPTER.decode( reader ) );
                    }
                }
            }
        }

        public CFormDataFormatWrappers redact( CFormDataFormatWrappers value )
        {
            CFormDataFormatWrappers.Builder builder = value.newBuilder();
            // Each wrapper is redacted by its own adapter, and unknown fields are cleared so none
            // carry into the copy.
            Internal.redactElements( builder.formatList, CFormDataFormatWrapper.ADAPTER );
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
