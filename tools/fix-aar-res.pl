#!/usr/bin/perl
# Rewrite aapt2-only syntax in AAR resources so that aapt (v1) accepts them.
# usage: fix-aar-res.pl RESDIR...   (files are edited in place)
use strict; use warnings; use File::Find;
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ && -f }, @ARGV);
for my $f (@files) {                       # 1. collect <macro> definitions
    open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
    $macro{$1} = $2 while $s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g;
}
for my $f (@files) {
    open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
    my $o = $s;
    $s =~ s/^\s*<macro name="[^"]+">[^<]*<\/macro>\s*\n//mg;          # drop macro definitions
    for (1..5) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : die "macro $1 in $f"/ge; }
    $s =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;  # <id/> -> <item type="id"/>
    $s =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g; # no format on android: attrs
    $s =~ s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g; # fraction dimens
    $s =~ s/"\@id\//"\@+id\//g if $f !~ m{/values[^/]*/};             # forward @id refs in layouts etc.
    if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w; }
}
